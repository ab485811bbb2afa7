package com.caldalia.cupid.pojo.appmodel;

/**
 * Gson model for the logout reply. No screen reads it.
 */
public class Logout {
}
