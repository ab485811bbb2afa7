/*
 * Top-level Gson wrapper for the ads response: a boolean status plus one nested AdsDataModel under
 * the key "data".
 */
package com.caldalia.cupid.pojo.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModel {

    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * Stays null when the JSON lacks "data" or holds null there, so check it before reading ad
     * ids.
     */
    @SerializedName("data")
    @Expose
    private AdsDataModel dataModel = null;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public AdsDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(AdsDataModel dataModel) {
        this.dataModel = dataModel;
    }
}
