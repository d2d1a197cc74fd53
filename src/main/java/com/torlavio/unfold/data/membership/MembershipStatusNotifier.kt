package com.torlavio.unfold.data.membership

/**
 * Tells its observers that the user's membership (subscription or owned products) changed, so that
 * the catalogs can refresh what is locked or unlocked.
 */
interface MembershipStatusNotifier {

    /**
     * Calls [onChanged] on the main thread after every later change, for the life of the process.
     */
    fun observe(onChanged: () -> Unit)
}
