package com.instabug.library

/**
 * Marks a screen of the reporting library's own (the photo picker).
 */
interface InstabugCallback
