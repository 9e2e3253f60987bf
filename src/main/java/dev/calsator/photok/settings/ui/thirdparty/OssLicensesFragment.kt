/*
 * Holds the HTML license report's file name as a file-private constant.
 */
package dev.calsator.photok.settings.ui.thirdparty

private const val LICENSE_REPORT_FILE = "open_source_licenses.html"
