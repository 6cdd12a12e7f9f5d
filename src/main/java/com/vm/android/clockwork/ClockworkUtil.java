/*
 * Declares a final class with no members.
 */
package com.vm.android.clockwork;

public final class ClockworkUtil {
	
}
