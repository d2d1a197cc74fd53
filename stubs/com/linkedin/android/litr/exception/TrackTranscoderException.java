// Stand-in for com.linkedin.android.litr.exception.TrackTranscoderException (LiTr, not served by
// the registry): the failure of a track's transcoding, which the video importer tells apart.
package com.linkedin.android.litr.exception;

public class TrackTranscoderException extends Exception {

    public TrackTranscoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
