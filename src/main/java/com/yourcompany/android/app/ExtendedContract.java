/*
 * Joins BaseContract and Describable into one type and adds no members.
 */
package com.yourcompany.android.app;

public interface ExtendedContract extends BaseContract, Describable {
}
