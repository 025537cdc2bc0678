package com.pellezo.librarybase.util;

/**
 * Image file kinds told apart by FileExtensions.getType.
 */
public enum FileType {
    JPEG, PNG, GIF, UNKNOWN
}
