package com.alsavex.alaelnet.data.model.suggestions;

/**
 * Gson reply to a title suggestion.
 */
public class Suggest {
}
