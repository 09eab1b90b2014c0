/*
 * Stand-in for LitePal's DataSupport (no registry here serves LitePal): the models' base class.
 * Nothing in the app calls a member of it, so it holds none.
 */
package org.litepal.crud;

public abstract class DataSupport {
}
