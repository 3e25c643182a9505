// Stands for Matisse's media filter (library not served). The stand-in shows no gallery, so it
// calls no member of a filter.
package com.zhihu.matisse.filter;

/**
 * Empty here, while Matisse's Filter declares abstract constraintTypes and filter.
 */
public abstract class Filter {
}
