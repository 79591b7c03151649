/*
 * Declares an empty abstract subclass of ContextHolder that adds no members.
 */
package app.cache.base;

import contexts.ContextHolder;

public abstract class SdkCacheBase extends ContextHolder {
}
