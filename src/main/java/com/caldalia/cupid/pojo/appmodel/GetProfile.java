package com.caldalia.cupid.pojo.appmodel;

/**
 * Gson model for the get_profile reply. No screen reads it.
 */
public class GetProfile {
}
