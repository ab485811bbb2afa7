package com.caldalia.cupid.pojo.appmodel;

/**
 * Gson model for the update reply. No screen reads it.
 */
public class Update {
}
