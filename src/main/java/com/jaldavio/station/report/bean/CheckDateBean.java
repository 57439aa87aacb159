/*
 * Holds one past exam per Data entry: its date text and the id that identifies that exam.
 */
package com.jaldavio.station.report.bean;

/**
 * 历史体检日期. The list of Data comes oldest first; ExamTime is "yyyy-MM-dd".
 */
public class CheckDateBean {

    public static class Data {

        private String ExamTime;
        private String ExamId;

        public String getExamTime() {
            return ExamTime;
        }

        public void setExamTime(String ExamTime) {
            this.ExamTime = ExamTime;
        }

        public String getExamId() {
            return ExamId;
        }

        public void setExamId(String ExamId) {
            this.ExamId = ExamId;
        }

        /**
         * Prints both fields in quotes, as Data{ExamTime='…', ExamId='…'}, and prints null for a
         * missing field.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "ExamTime='" + ExamTime + '\'' +
                    ", ExamId='" + ExamId + '\'' +
                    '}';
        }
    }
}
