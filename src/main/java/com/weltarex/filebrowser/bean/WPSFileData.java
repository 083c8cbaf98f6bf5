/*
 * Empty class with no fields or methods.
 */
package com.weltarex.filebrowser.bean;

public class WPSFileData {
}
