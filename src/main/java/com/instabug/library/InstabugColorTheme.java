package com.instabug.library;

/**
 * The SDK's colour theme: light or dark.
 */
public enum InstabugColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark
}
