/*
 * Plain data holder for one product entry: a name, a features text, a redirect URL and a photo
 * value. Each is a String that is set and read through its own getter and setter, with no checks.
 */
package com.jaldavio.station.myhealth.bean;

public class Product {
    /**
     * All four fields start as null until a setter runs, and the getters return them unchanged.
     */
    private String ProductName;
    private String ProductFeatures;
    private String RedirectUrl;
    private String ProductPhoto;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductFeatures() {
        return ProductFeatures;
    }

    public void setProductFeatures(String productFeatures) {
        ProductFeatures = productFeatures;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }

    public String getProductPhoto() {
        return ProductPhoto;
    }

    public void setProductPhoto(String productPhoto) {
        ProductPhoto = productPhoto;
    }

}
