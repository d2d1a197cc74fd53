/*
 * Lists the actions the account details screen can send as UserInteraction; the update cases carry
 * their input, and the rest are singletons with no data.
 */
package com.torlavio.unfold.account.presentation.details

import com.torlavio.unfold.architecture.UserInteraction

sealed class UserAccountInteraction : UserInteraction {
  /**
   * Carries both the picked and the cropped image paths.
   */
  data class UpdateProfilePicture(
    val isFirstUpdate: Boolean = false,
    val initialFilePath: String,
    val croppedFilePath: String
  ) : UserAccountInteraction()

  object DeleteProfilePicture : UserAccountInteraction()

  object RefreshProfileInfo : UserAccountInteraction()

  data class UpdateUsername(val username: String) : UserAccountInteraction()

  data class UpdateBrandName(val brandName: String) : UserAccountInteraction()

  object Logout : UserAccountInteraction()
}
