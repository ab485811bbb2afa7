package com.caldalia.cupid.pojo.appmodel;

/**
 * Gson model for the login reply. No screen reads it.
 */
public class MainLogin {
}
