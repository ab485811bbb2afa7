package com.caldalia.cupid.activities;

/**
 * The call screen Search's Call button opens: LocalVideoActivity under another name.
 */
public class VideoChatViewActivity extends LocalVideoActivity {
}
