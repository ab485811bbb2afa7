/*
 * Gson model for the ad-configuration object nested in AdsModel. It holds app identity fields,
 * AdMob and Facebook ad unit ids, and policy and store links, each mapped from a snake_case JSON
 * key. Every field is a String, and a key missing from the JSON leaves its field null. The
 * accessors do no checking or conversion.
 */
package com.caldalia.cupid.pojo.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDataModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("package_name")
    @Expose
    private String package_name;
    /**
     * This is kept as text, so any test on it must be a string comparison. Gson reads a JSON
     * boolean or number here as its text form.
     */
    @SerializedName("add_status")
    @Expose
    private String add_status;
    /**
     * The five admob_* fields carry AdMob identifiers: banner, full-screen, native and reward
     * units, plus the app id. Any of them is null when its key is absent.
     */
    @SerializedName("admob_add_banner")
    @Expose
    private String admob_add_banner;
    @SerializedName("admob_full_screen")
    @Expose
    private String admob_full_screen;
    @SerializedName("admob_native")
    @Expose
    private String admob_native;
    @SerializedName("admob_reward")
    @Expose
    private String admob_reward;
    @SerializedName("admob_appid")
    @Expose
    private String admob_appid;
    /**
     * The four fb_* fields carry Facebook Audience Network placement ids for banner, full-screen,
     * native and rectangle-banner ads.
     */
    @SerializedName("fb_add_banner")
    @Expose
    private String fb_add_banner;
    @SerializedName("fb_full_screen")
    @Expose
    private String fb_full_screen;
    @SerializedName("fb_native")
    @Expose
    private String fb_native;
    @SerializedName("fb_rectangle_banner")
    @Expose
    private String fb_rectangle_banner;
    /**
     * The link fields are stored exactly as received and are not checked for being URLs.
     */
    @SerializedName("privacy_policy_link")
    @Expose
    private String privacy_policy_link;
    @SerializedName("developer_acc_link")
    @Expose
    private String developer_acc_link;
    @SerializedName("samsung_developer_acc_link")
    @Expose
    private String samsung_developer_acc_link;

    /**
     * Each getter and setter only reads or writes its field; none of them trims, validates or
     * substitutes defaults.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getAdd_status() {
        return add_status;
    }

    public void setAdd_status(String add_status) {
        this.add_status = add_status;
    }

    public String getAdmob_add_banner() {
        return admob_add_banner;
    }

    public void setAdmob_add_banner(String admob_add_banner) {
        this.admob_add_banner = admob_add_banner;
    }

    public String getAdmob_full_screen() {
        return admob_full_screen;
    }

    public void setAdmob_full_screen(String admob_full_screen) {
        this.admob_full_screen = admob_full_screen;
    }

    public String getAdmob_native() {
        return admob_native;
    }

    public void setAdmob_native(String admob_native) {
        this.admob_native = admob_native;
    }

    public String getAdmob_reward() {
        return admob_reward;
    }

    public void setAdmob_reward(String admob_reward) {
        this.admob_reward = admob_reward;
    }

    public String getAdmob_appid() {
        return admob_appid;
    }

    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public String getFb_add_banner() {
        return fb_add_banner;
    }

    public void setFb_add_banner(String fb_add_banner) {
        this.fb_add_banner = fb_add_banner;
    }

    public String getFb_full_screen() {
        return fb_full_screen;
    }

    public void setFb_full_screen(String fb_full_screen) {
        this.fb_full_screen = fb_full_screen;
    }

    public String getFb_native() {
        return fb_native;
    }

    public void setFb_native(String fb_native) {
        this.fb_native = fb_native;
    }

    public String getFb_rectangle_banner() {
        return fb_rectangle_banner;
    }

    public void setFb_rectangle_banner(String fb_rectangle_banner) {
        this.fb_rectangle_banner = fb_rectangle_banner;
    }

    public String getPrivacy_policy_link() {
        return privacy_policy_link;
    }

    public void setPrivacy_policy_link(String privacy_policy_link) {
        this.privacy_policy_link = privacy_policy_link;
    }

    public String getDeveloper_acc_link() {
        return developer_acc_link;
    }

    public void setDeveloper_acc_link(String developer_acc_link) {
        this.developer_acc_link = developer_acc_link;
    }

    public String getSamsung_developer_acc_link() {
        return samsung_developer_acc_link;
    }

    public void setSamsung_developer_acc_link(String samsung_developer_acc_link) {
        this.samsung_developer_acc_link = samsung_developer_acc_link;
    }
}
