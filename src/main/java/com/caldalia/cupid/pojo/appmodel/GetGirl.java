package com.caldalia.cupid.pojo.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the getGirls reply: a status and the list of profiles.
 */
public class GetGirl {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Girl> data;

    public Boolean getStatus() {
        return status;
    }

    public List<Girl> getData() {
        return data;
    }
}
