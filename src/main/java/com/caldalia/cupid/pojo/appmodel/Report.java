package com.caldalia.cupid.pojo.appmodel;

/**
 * Gson model for the user_block reply. No screen reads it.
 */
public class Report {
}
