package com.torlavio.unfold.planner.presentation.accounts.entity

import android.os.Parcel
import android.os.Parcelable
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType

data class PlannerConnectedAccountViewEntity(
    val userId: String,
    val username: String,
    val accountType: PlannerConnectedAccountType,
    val profilePictureUrl: String?,
    val token: String,
    val connectedTime: Long,
    val expiresIn: Long,
    val lastAccessTime: Long,
    val error: Throwable?
) : Parcelable {

    val containsError: Boolean
        get() = error != null

    val isPersonal: Boolean
        get() = accountType == PlannerConnectedAccountType.PERSONAL

    /**
     * Each write here must line up with a read in Creator.createFromParcel, so adding or
     * reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(username)
        parcel.writeString(accountType.name)
        parcel.writeString(profilePictureUrl)
        parcel.writeString(token)
        parcel.writeLong(connectedTime)
        parcel.writeLong(expiresIn)
        parcel.writeLong(lastAccessTime)
        // A null error is written too, and readSerializable gives null back for it.
        parcel.writeSerializable(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always builds the Instagram variant, whatever accountType holds.
     */
    fun toDomainEntity(): PlannerConnectedAccount = PlannerConnectedAccount.Instagram(
        userId = userId,
        username = username,
        accountType = accountType,
        profilePictureUrl = profilePictureUrl,
        token = token,
        connectedTime = connectedTime,
        expiresIn = expiresIn,
        lastAccessTime = lastAccessTime,
        error = error
    )

    class Creator : Parcelable.Creator<PlannerConnectedAccountViewEntity> {
        override fun createFromParcel(parcel: Parcel): PlannerConnectedAccountViewEntity {
            // The non-null fields use !!, so a null read there throws, and valueOf throws on a
            // name that is not a PlannerConnectedAccountType constant.
            return PlannerConnectedAccountViewEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                PlannerConnectedAccountType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readSerializable() as Throwable?
            )
        }

        override fun newArray(size: Int): Array<PlannerConnectedAccountViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlannerConnectedAccountViewEntity> = Creator()

        fun fromDomainEntity(entity: PlannerConnectedAccount): PlannerConnectedAccountViewEntity =
            PlannerConnectedAccountViewEntity(
                userId = entity.userId,
                username = entity.username,
                accountType = entity.accountType,
                profilePictureUrl = entity.profilePictureUrl,
                token = entity.token,
                connectedTime = entity.connectedTime,
                expiresIn = entity.expiresIn,
                lastAccessTime = entity.lastAccessTime,
                error = entity.error
            )
    }
}
