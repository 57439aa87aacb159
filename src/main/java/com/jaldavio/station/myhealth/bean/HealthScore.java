/*
 * Holds four health scores, overall, physiological, social and psychology, each as a string with a
 * getter and setter.
 */
package com.jaldavio.station.myhealth.bean;

public class HealthScore {
    /**
     * Scores are stored as strings, so arithmetic or comparison needs parsing first, and an unset
     * score is null rather than 0.
     */
    private String HealthScore;
    private String PhysiologicalHealth;
    private String SocialScore;
    private String PsychologyScore;

    public String getHealthScore() {
        return HealthScore;
    }

    public void setHealthScore(String healthScore) {
        HealthScore = healthScore;
    }

    public String getPhysiologicalHealth() {
        return PhysiologicalHealth;
    }

    public void setPhysiologicalHealth(String physiologicalHealth) {
        PhysiologicalHealth = physiologicalHealth;
    }

    public String getSocialScore() {
        return SocialScore;
    }

    public void setSocialScore(String socialScore) {
        SocialScore = socialScore;
    }

    public String getPsychologyScore() {
        return PsychologyScore;
    }

    public void setPsychologyScore(String psychologyScore) {
        PsychologyScore = psychologyScore;
    }
}
