package com.torlavio.unfold.authentication;

import androidx.annotation.Nullable;
import com.torlavio.unfold.authentication.sqsp.AuthUser;

/**
 * The signed-in user's stored authorization: the Squarespace token and user id, the user's
 * details, and the Epidemic Sounds authorization that goes with them.
 */
public interface AuthenticationPreferences {

    @Nullable
    String getAuthorization();

    void setAuthorization(@Nullable String authorization);

    @Nullable
    String getSquarespaceUserId();

    void setSquarespaceUserId(@Nullable String squarespaceUserId);

    @Nullable
    AuthUser getAuthUser();

    @Nullable
    String getEpidemicSoundsAuthorization();

    void setEpidemicSoundsAuthorization(@Nullable String authorization);

    /**
     * Forgets the token, the user id and the user's details.
     */
    void removeUserAuthDetails();
}
