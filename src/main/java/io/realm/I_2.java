package io.realm;

import java.util.Map;

/**
 * Abstract raw Map with no members; subclasses supply every Map method.
 */
public abstract class I_2 implements Map {
}
