/*
 * Holds a user's account fields as a value, built from an authentication UserResponse by copying
 * every field unchanged, brandUUID into brandUuid.
 */
package com.torlavio.unfold.account.domain.entity

import com.torlavio.unfold.authentication.sqsp.UserResponse

data class User(
  val id: Int,
  val uuid: String?,
  val email: String?,
  val firstName: String?,
  val lastName: String?,
  val squarespaceId: String?,
  val brandUuid: String?,
  val brandName: String?,
  val username: String?,
  val createdAt: Long?
) {

  companion object {
    /**
     * Because this extension sits inside the companion, callers outside User must import it before
     * calling toUser on a response.
     */
    fun UserResponse.toUser(): User {
      return User(
        id = this.id,
        uuid = this.uuid,
        email = this.email,
        firstName = this.firstName,
        lastName = this.lastName,
        squarespaceId = this.squarespaceId,
        brandUuid = this.brandUUID,
        brandName = this.brandName,
        username = this.username,
        createdAt = this.createdAt
      )
    }
  }
}
