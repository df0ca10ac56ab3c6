package com.alsavex.alaelnet.di;

/**
 * Marks an activity or fragment that receives its fields from the app component.
 */
public interface Injectable {
}
