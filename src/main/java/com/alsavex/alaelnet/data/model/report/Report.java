package com.alsavex.alaelnet.data.model.report;

/**
 * Gson reply to a media report.
 */
public class Report {
}
