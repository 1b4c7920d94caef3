/*
 * Gson maps a login token response: the token type, access and refresh tokens, an "expires_in"
 * value held as long, a super-client flag and a message.
 */
package com.lorvera.chronogreen.models;

import com.google.gson.annotations.SerializedName;

public class ResponseSocialLogin
{
    @SerializedName("token_type")
    private String tokenType;
    /**
     * Stored as parsed with no conversion; the code fixes no unit or base time, so callers must
     * supply their own when computing expiry.
     */
    @SerializedName("expires_in")
    private long expiryTime;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("super_client")
    private boolean superClient;
    @SerializedName("message")
    private String message;

    public String getAccessToken()
    {
        return accessToken;
    }

    public long getExpiryTime()
    {
        return expiryTime;
    }

    public String getMessage()
    {
        return message;
    }

    public String getRefreshToken()
    {
        return refreshToken;
    }

    public String getTokenType()
    {
        return tokenType;
    }

    public boolean isSuperClient()
    {
        return superClient;
    }
}
