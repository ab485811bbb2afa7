/*
 * Holds the body of a reply from the search and userVideo requests, which both parse into this
 * class through Gson. Each field takes the JSON key named in its SerializedName annotation, and
 * the getters and setters read and write the fields with no checks. The three keys shared with
 * ApiInterface requests are user_id, user_device_id and user_quick_block_id, which come back here
 * as userId, deviceId and user_quick_block_id.
 */
package com.caldalia.cupid.pojo.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Search {
    /**
     * Boolean is a wrapper type, so status stays null when the reply has no status key.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Integer is a wrapper type, so userId is null, not 0, when user_id is absent.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("user_device_id")
    @Expose
    private String deviceId;
    @SerializedName("user_quick_block_id")
    @Expose
    private String user_quick_block_id;
    @SerializedName("user_status")
    @Expose
    private String user_status;
    /**
     * video_count is a primitive int, so a reply without this key leaves it at 0.
     */
    @SerializedName("video_count")
    @Expose
    private int video_count;
    @SerializedName("video_link")
    @Expose
    private String video_link;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUser_quick_block_id() {
        return user_quick_block_id;
    }

    public void setUser_quick_block_id(String user_quick_block_id) {
        this.user_quick_block_id = user_quick_block_id;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }
}
