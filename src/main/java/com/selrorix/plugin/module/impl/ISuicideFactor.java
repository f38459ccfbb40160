package com.selrorix.plugin.module.impl;

/**
 * Declares no members, so any class can implement it.
 */
public interface ISuicideFactor {
}
