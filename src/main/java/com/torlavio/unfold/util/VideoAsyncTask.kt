/*
 * Exports each story item to its own file under DCIM/Unfold by building one ffmpeg command per
 * item on a background thread. startExport creates the folder and starts the task. For each field,
 * doInBackground reads the media size, rotation and duration, works out the field's box in output
 * pixels, and adds inputs, per-field filter chains and an overlay chain that layers every field
 * onto a background colour. The shared fields left, top, width, height, rotation, videoWidth and
 * videoHeight are overwritten for each field, so they are read only while that field is processed.
 * count tracks unfinished commands, and the call that brings it to zero adds the final 100 to
 * progress and calls done.
 */
package com.torlavio.unfold.util

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.support.media.ExifInterface
import android.util.Log
import android.util.MutableFloat
import android.widget.Toast

import com.google.firebase.analytics.FirebaseAnalytics
import com.torlavio.unfold.AppManager
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.models.FieldType
import com.torlavio.unfold.models.ShapeType
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.math.ceil
import kotlin.math.floor

import nl.bravobit.ffmpeg.ExecuteBinaryResponseHandler
import nl.bravobit.ffmpeg.FFtask

/**
 * The activity is held weakly and read through get() each time, so callbacks that run after the
 * activity is gone skip their UI and media-store work.
 */
@Suppress("DEPRECATION")
class VideoAsyncTask(
        private val storyItems: ArrayList<StoryItem>,
        private val containerWidth: Int,
        private val containerHeight: Int,
        private val progress: (Float) -> Unit,
        private val done: ((String) -> Unit)?,
        private val activity: WeakReference<EditActivity>) : AsyncTask<Void?, Float?, Boolean>() {

    /**
     * Same folder that startExport creates; each output file is named from the current time in
     * milliseconds.
     */
    private val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Unfold"

    /**
     * Percent total built from ffmpeg progress lines, each item contributing up to 100 divided by
     * the item count, plus a further 100 added when count reaches zero.
     */
    var progressValue = 0F

    /**
     * Boxed so that writeTextFieldViewToBitmapFile receives the same objects; sideBuilder sets
     * them to the field's x and y in output pixels, and positive media offsets push them further.
     */
    private var left: MutableFloat = MutableFloat(0f)
    private var top: MutableFloat = MutableFloat(0f)
    /**
     * Output pixels per container pixel; for example, a 360-wide container with a 1080-wide video
     * canvas gives 3.0.
     */
    private var ratioVertical = 1f
    private var ratioHorizontal = 1f
    /**
     * Starts at the item count and is decremented by onFinish on the ffmpeg callback path and by
     * items that have no inputs; volatile so each thread sees the other's writes.
     */
    @Volatile var count = 0



    companion object {

        /**
         * ffTask holds only the task started last, so this stops that command if it is still
         * running.
         */
        fun cancelExport(activity: EditActivity) {
            val application = activity.getApplication()
            val ffmpeg = (application as AppManager).ffmpeg

            ffTask?.let {
                if (ffmpeg?.isCommandRunning(it)!!) {
                    ffmpeg.killRunningProcesses(it)
                }
            }

        }

        /**
         * The folder is created here before the task runs, so ffmpeg has a directory to write its
         * output into.
         */
        fun startExport(
                containerWidth: Int,
                containerHeight: Int,
                storyItems: ArrayList<StoryItem>,
                progress: (Float) -> Unit,
                done: ((String) -> Unit)? = null,
                activity: EditActivity) {
            val projectPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).toString() + "/Unfold"
            File(projectPath).mkdirs()

            VideoAsyncTask(
                    storyItems,
                    containerWidth,
                    containerHeight,
                    progress,
                    done,
                    WeakReference(activity)
            ).execute()

        }
        /**
         * Shared by all instances and reassigned for each launched item, which lets cancelExport
         * reach it without a task reference.
         */
        private var ffTask: FFtask? = null
    }

    /**
     * Longest clip length in milliseconds for the current item, or 15000 once a replaying video is
     * seen; it stays 0 for items without video.
     */
    private var videoDuration: Long = 0
    /**
     * Source media size and rotation for the current field, reset before each field and swapped
     * for 90 and 270 degree sources.
     */
    private var videoHeight: Int = 0
    private var videoWidth: Int = 0
    private var rotation: Int = 0


    /**
     * Output canvas size, 1125x2000 for image items and 1080x1920 for video items, set per item
     * before the ratios are derived.
     */
    private var scaleWidth = 1080
    private var scaleHeight = 1920

    /**
     * Size of the current field's box in output pixels, set by sideBuilder and then clipped by the
     * media-frame logic.
     */
    private var width = 0F
    private var height = 0F

    /**
     * One handler per item; time keeps the last parsed ffmpeg timestamp so each progress line adds
     * only the newly elapsed part.
     */
    private fun executeBinaryResponseHandler(index: Int, videoDuration: Long, textFieldPaths: ArrayList<String?>, videoPath: String, isImage: Boolean): ExecuteBinaryResponseHandler {
        return object : ExecuteBinaryResponseHandler() {
            var time = 0L
            /**
             * Hands the finished file to CapturePhotoUtils, then asks the media scanner to index
             * it so it shows up in the gallery.
             */
            override fun onSuccess(message: String) {
                if (isImage)
                    activity.get()?.contentResolver?.let { CapturePhotoUtils.insertImage(it, videoPath, System.currentTimeMillis().toString(), "") }
                else
                    activity.get()?.contentResolver?.let { CapturePhotoUtils.insertVideo(it, videoPath, System.currentTimeMillis().toString(), "") }
                val arr = arrayOf(videoPath)
                MediaScannerConnection.scanFile(activity.get(), arr, null, null)
                activity.get()?.sendBroadcast(
                        Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse(videoPath)
                        )
                )
            }

            @SuppressLint("SimpleDateFormat")
            override fun onProgress(message: String) {
                // Image items have no duration, so their share of progress is added in onFinish
                // instead.
                if (videoDuration > 0) {
                    Log.d("myTag", message)

                    // Takes the text between "time=" and " bitrate", for example "00:00:04.00"
                    // from "time=00:00:04.00 bitrate=...".
                    val timeIndex = message.indexOf("time=")
                    val bitrate = message.indexOf(" bitrate")
                    if (timeIndex != -1 && bitrate != -1) {
                        val time = message.substring(timeIndex + 5, bitrate)

                        if (time != "") {
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            // Parsing the timestamp as a UTC time on the epoch day and subtracting
                            // the parsed epoch midnight gives elapsed milliseconds, so
                            // "00:00:04.00" gives 4000.
                            val startDate = simpleDateFormat.parse("1970-01-01 $time")
                            val startDateMili = startDate.time
                            val nullDate = simpleDateFormat.parse("1970-01-01 00:00:00.000")
                            val nullDateMili = nullDate.time
                            // Delta since the last line: with 3000 already counted, 4000 gives
                            // 1000; for 3 items and a 15000 ms duration that adds 33.33 ×
                            // 1000/15000 ≈ 2.22 percent.
                            val currentMili = startDateMili - nullDateMili - this.time
                            this.time += currentMili
                            progressValue += ((100f / storyItems.size) * (currentMili / videoDuration.toFloat()))
                            publishProgress(progressValue)
                        }
                    }
                }
            }

            override fun onStart() {
                Log.d("myTagSTART", System.currentTimeMillis().toString())
            }

            /**
             * Runs once per command; the command that brings count to zero adds the final 100 and
             * passes its own output path to done, and the temporary text bitmaps of this item are
             * deleted in every case.
             */
            override fun onFinish() {
                count--
                if (count == 0){
                    progressValue += 100
                    publishProgress(progressValue)
                    done?.let { it(videoPath) }
                }

                if (videoDuration == 0L) {
                    progressValue += (100f / storyItems.size)
                    publishProgress(progressValue)
                }
                textFieldPaths.filterNotNull().forEach { file -> File(file).delete() }
                Log.d("myTagEND", progress.toString())
            }

            /**
             * Progress jumps to this item's starting share, so index 1 of 4 items publishes 25.
             * count is only read here, not decremented.
             */
            override fun onFailure(message: String) {
                Log.e("myTag", message)
                publishProgress((index.toFloat() / storyItems.size) * 100f)
                if (count == 0){
                    progressValue += 100
                    publishProgress(progressValue)
                }

                if (videoDuration == 0L) {
                    progressValue += 100f / storyItems.size
                    publishProgress(progressValue)
                }

                // Toast and analytics event run on the UI thread; the ffmpeg message is logged as
                // ERROR_MESSAGE with the event.
                activity.get()?.runOnUiThread {
                    Toast.makeText(activity.get(), activity.get()?.resources?.getString(R.string.went_wrong), Toast.LENGTH_LONG).show()
                    val bundle = Bundle()
                    bundle.putString("ERROR_MESSAGE", message)
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity.get()?.applicationContext!!)
                    mFirebaseAnalytics.logEvent("USER_ENCOUNTERED_ERROR_EXPORTING", bundle)
                }
            }
        }
    }

    /**
     * Builds and launches one command per item and returns true. If count is already zero after
     * the loop, it adds the final 100 and passes done the path of the last item.
     */
    override fun doInBackground(vararg params: Void?): Boolean {
        var itemIndex = 0

        var keepPath: String? = null
        count = storyItems.size
        storyItems.forEach { item ->
            val textFieldPaths = ArrayList<String?>()
            videoDuration = 0

            // The weak reference itself is a non-null parameter, so isImage depends only on
            // whether the item has a VIDEO field.
            val cellVideo = this.activity
            val cellVideoMedia = item.fields?.find { field -> field.type == FieldType.VIDEO }

            val isImage = !(cellVideo != null && cellVideoMedia != null)

            // Canvas size is chosen before the ratios, because every later position and size is
            // scaled by them.
            scaleWidth = if (isImage) 1125 else 1080
            scaleHeight = if (isImage) 2000 else 1920
            ratioVertical = (scaleHeight.toFloat() / containerHeight.toFloat())
            ratioHorizontal = (scaleWidth.toFloat() / containerWidth.toFloat())

            val timeStamp = System.currentTimeMillis().toString()
            // The extension selects the output kind: a single JPEG frame or an MP4.
            val savedPath = dirPath + "/" + timeStamp + if (isImage) ".jpg" else ".mp4"
            keepPath = savedPath
            // Input 0 is the background colour, so field inputs are numbered from 1 and audio
            // inputs come after all of them.
            var ffmpegInput = ArrayList<String>() //images input
            var ffmpegComplex = StringBuilder() //filters
            var ffmpegOutput = StringBuilder() //overlays
            var ffmpegAudioData = ArrayList<String>() //audios
            // i is the field position, and i + selfIndex is that field's input number; selfIndex
            // starts at 1 for the background and grows whenever a mask input follows a media
            // input.
            var i = 0
            var selfIndex = 1
            item.fields?.forEach { field ->
                rotation = 0
                videoWidth = 0
                videoHeight = 0
                //reformat frame
                if (field.type == FieldType.VIDEO) {
                    videoType(field)
                } else if (field.type == FieldType.IMAGE) {
                    imageType(field)
                }
                sideBuilder(field)

                // Swaps to the displayed orientation to match the transposes applied to the movie
                // input; 1920x1080 with rotation 90 becomes 1080x1920.
                if (rotation == 90 || rotation == 270) {
                    videoWidth = videoHeight.also { videoHeight = videoWidth }
                }

                // One clockwise transpose per quarter turn, so 180 gives two and 270 gives three;
                // this is added only to video inputs.
                var refinedCrop = ",transpose=1".repeat(rotation / 90)
                var cropX = "(iw-ow)/2"
                var cropY = "(ih-oh)/2"

                // A non-zero heightMedia means the media has its own frame inside the field box,
                // in container pixels; cr is source pixels per container pixel. With videoWidth
                // 1080 and widthMedia 540, crHorizontal is 2, and leftMedia -50 crops from x
                // 100.0.
                if (field.heightMedia != 0) {


                    val crHorizontal = videoWidth/field.widthMedia.toFloat()
                    val crVertical = videoHeight/field.heightMedia.toFloat()
                    cropX = if (field.leftMedia < 0) ((-field.leftMedia.toFloat())*crHorizontal).toString() else "0"
                    cropY = if (field.topMedia < 0) ((-field.topMedia.toFloat())*crVertical).toString() else "0"

                    // The media starts inside the box, so the overlay x moves right. If the media
                    // runs past the box's right edge, the width is clipped to what remains and the
                    // source crop shrinks by the same amount.
                    if (field.leftMedia > 0) {
                        left.value += field.leftMedia * ratioHorizontal
                        width = if (field.leftMedia * ratioHorizontal + field.widthMedia * ratioHorizontal > width) {
                            videoWidth = ((width/ratioHorizontal-field.leftMedia)*crHorizontal).toInt()
                            (width - field.leftMedia * ratioHorizontal)
                        } else field.widthMedia * ratioHorizontal
                    } else {
                        // Media starting at or before the box edge either crops the source to the
                        // box width (width 600 with ratio 3 and cr 2 gives 400 source pixels) or
                        // shrinks the box to the visible part, taking leftMedia × cr off the
                        // source width.
                        videoWidth = if (field.leftMedia * ratioHorizontal + field.widthMedia * ratioHorizontal > width) {
                            ((width*crHorizontal)/ratioHorizontal).toInt()
                        } else {
                            width = (field.widthMedia * ratioHorizontal + field.leftMedia * ratioHorizontal)
                            videoWidth + ((field.leftMedia*crHorizontal).toInt())
                        }
                    }

                    // Same clipping as above, applied vertically with topMedia, heightMedia and
                    // ratioVertical.
                    if (field.topMedia > 0) {
                        top.value += field.topMedia * ratioVertical
                        height = if (field.topMedia * ratioVertical + field.heightMedia * ratioVertical > height) {
                            videoHeight = ((height/ratioVertical-field.topMedia)*crVertical).toInt()
                            (height - field.topMedia * ratioVertical)
                        } else field.heightMedia * ratioVertical
                    } else {
                        videoHeight = if (field.topMedia * ratioVertical + field.heightMedia * ratioVertical > height) {
                            ((height*crVertical)/ratioVertical).toInt()
                        } else {
                            height = (field.heightMedia * ratioVertical + field.topMedia * ratioVertical)
                            videoHeight + ((field.topMedia*crVertical).toInt())
                        }
                    }

                } else {
                    // Without a media frame, one source side is cut so the crop has the box's
                    // aspect ratio. For a 300x600 box and a 1080x1080 source, 0.278 < 0.556 and
                    // the height exceeds the width by more than 5, so videoWidth becomes 1080 ×
                    // 1.8 / 3.6 = 540.
                    if ((width / videoWidth) < (height / videoHeight)) {
                        if (height - width > 5 || videoWidth > videoHeight) {
                            videoWidth = ((videoWidth * (videoHeight / height)) / (videoWidth / width)).toInt()
                        } else {
                            videoHeight = ((videoHeight * (videoHeight / height)) / (videoWidth / width)).toInt()
                        }
                    } else {
                        if (width - height > 5 || videoHeight > videoWidth) {
                            videoHeight = ((videoHeight * (videoWidth / width)) / (videoHeight / height)).toInt()
                        } else {
                            videoWidth = ((videoWidth * (videoWidth / width)) / (videoHeight / height)).toInt()
                        }
                    }

                }

                // A plain box becomes a colour input of its own size. Bordered boxes are drawn
                // with drawbox and circles use the mask input, so neither adds one here.
                if (field.path == null && field.type != FieldType.TEXT) {
                    if (field.border == 0 && field.shapeType != ShapeType.circle) {
                        ffmpegInput.addAll(listOf("-f", "lavfi", "-i", "color=color=${field.color}@${field.alpha}:s=${width.toInt()}x${height.toInt()},format=rgba"))
                    }
                } else {
                    // Stills and rendered text are looped so they last as long as the video clock;
                    // the returned bitmap paths are kept for deletion in onFinish.
                    if (field.type != FieldType.VIDEO) {
                        if (field.type == FieldType.TEXT) {
                            textFieldPaths.add(writeTextFieldViewToBitmapFile(activity.get(), field, !isImage, containerWidth, containerHeight, left, top))
                        }

                        ffmpegInput.addAll(listOf("-loop", "1", "-i", "${field.path}"))
                    } else {
                        // Videos go through the lavfi movie source so that the path passes through
                        // filterValue. loop=0 repeats replaying clips, and setpts rebuilds
                        // timestamps from the frame number at the file's frame rate.
                        ffmpegInput.addAll(listOf("-re", "-f", "lavfi", "-i", "movie=filename=${filterValue(field.path)}${if (field.replay) ":loop=0" else ""}$refinedCrop,setpts=N/(TB*${videoFrameRateOf(field)})"))
                        if (field.soundOn) {
                            // Audio is read with the same path and loop setting, and asetpts
                            // numbers samples by the sample rate.
                            ffmpegAudioData.addAll(listOf("-re", "-f", "lavfi", "-i", "amovie=filename=${filterValue(field.path)}${if (field.replay) ":loop=0" else ""},asetpts=N/(TB*SR)"))
                        }
                    }
                }

                // The circle mask becomes an extra input only after a media input, which is when
                // selfIndex must skip it. Without media, the mask is the field's only input.
                if (field.shapeType == ShapeType.circle) {
                    ffmpegInput.addAll(listOf("-loop", "1", "-i", "${activity.get()?.getExternalFilesDir(null)}/helper_images/circular_mask.png"))
                    if (field.path != null)
                        selfIndex ++

                }

                if (field.maskImageName != null){
                    ffmpegInput.addAll(listOf("-loop", "1", "-i", "${field.maskImageName}"))
                    selfIndex ++
                }

                // The first field overlays onto the background [0:v]; each later one continues
                // from the previous step label.
                ffmpegOutput.append(if (i > 0) ";[step$i]" else "[0:v]")


                // shortest=1 ends the overlay with the main stream, so looped stills do not run
                // forever.
                val shortest = if (field.type != FieldType.VIDEO) {
                    "shortest=1:"
                } else "" //the shortest video in filter will be the main clock

                // Masked fields are placed at the box origin because the pad step has already
                // offset the media inside them. Rotated fields are centred on the box, since
                // rotate enlarges the frame: left 100, width 300 and rotated w 400 give x = 50.
                val overlay = if (field.path != null) {
                    if (field.shapeType == ShapeType.circle || field.maskImageName != null) {
                        "[v${i + 1}]overlay=${shortest}x=${floor(field.left * ratioHorizontal).toInt()}:y=${floor(field.top * ratioVertical).toInt()}"
                    } else {
                        val x =
                            if (field.rotation == 0 || field.type == FieldType.TEXT) left.value.toString() else "(${ceil(left.value).toInt()}-w/2+${ceil(width / 2).toInt()})"
                        val y =
                            if (field.rotation == 0 || field.type == FieldType.TEXT) top.value.toString() else "(${ceil(top.value).toInt()}-h/2+${ceil(height / 2).toInt()})"

                        "[v${i + 1}]overlay=${shortest}x=${x}:y=$y"
                    }
                } else if (field.shapeType == ShapeType.circle) {
                    "[v${i + 1}]overlay=${shortest}x=${left.value}:y=${top.value}"
                } else if (field.border > 0) {
                    "drawbox=x=${left.value}:y=${top.value}:w=$width:h=$height:t=${field.border*ratioVertical}:c=${field.color}"
                } else {
                    "[${i + selfIndex}:v]overlay=${shortest}x=${left.value}:y=${top.value}"
                }
                ffmpegOutput.append(overlay)

                // Every chain except the last gets a step label; the unlabeled last chain is the
                // graph's output.
                if (item.fields!!.size - 1 > i) {
                    ffmpegOutput.append("[step${i + 1}]")
                }

                // Rounds to an even size: exactly 201.0 becomes 200, 201.4 becomes 202, and 200.6
                // truncates to 200.
                val rawWidth = (field.width * ratioHorizontal).toInt()
                val adjustedWidth = if (rawWidth % 2 != 0) {
                    if ((field.width * ratioHorizontal) % 1 == 0f) {
                        field.width * ratioHorizontal - 1
                    } else {
                        ceil((field.width * ratioHorizontal).toDouble()).toFloat()
                    }
                } else {
                    field.width * ratioHorizontal
                }.toInt()

                // Circles use a square canvas, so the mask is not stretched.
                val adjustedHeight = if (field.shapeType == ShapeType.circle) {
                    adjustedWidth
                } else {
                    val rawHeight = (field.height * ratioVertical).toInt()
                    val tmpHeight = if (rawHeight % 2 != 0) {
                        if ((field.height * ratioVertical) % 1 == 0f) {
                            field.height * ratioVertical - 1
                        } else {
                            ceil((field.height * ratioVertical).toDouble()).toFloat()
                        }
                    } else {
                        field.height * ratioVertical
                    }.toInt()
                    tmpHeight
                }

                if (field.path != null) {

                    // c=none leaves the corners transparent, and rotw/roth size the output so the
                    // whole rotated frame fits.
                    val rotate = if (field.rotation == 0) "" else ",rotate=${field.rotation}*PI/180:c=none:oh=roth(${field.rotation}*PI/180):ow=rotw(${field.rotation}*PI/180):bilinear=1"

                    // Masked media is cropped and scaled, then placed on a transparent canvas of
                    // field size at padX/padY, its offset inside the box. With left.value 160 and
                    // field.left × ratio 100, padX is 60. The mask's alpha, scaled to the canvas,
                    // then becomes the field's alpha.
                    if (videoWidth != 0 && field.type != FieldType.TEXT) {
                        when {
                            field.shapeType == ShapeType.circle || field.maskImageName != null -> {
                                // the mask input follows the media input
                                val maskIndex = i + selfIndex
                                ffmpegComplex.append("[${maskIndex-1}:v]setpts=PTS-STARTPTS,format=yuva420p,crop=" +
                                        "${videoWidth}:${videoHeight}:$cropX:$cropY,scale=${ceil(width.toDouble()).toInt()}x${ceil(height.toDouble()).toInt()}" +
                                        "$rotate[prev${maskIndex}];")
                                val padX = floor(left.value - field.left * ratioHorizontal).toInt()
                                val padY = floor(top.value - field.top * ratioVertical).toInt()

                                ffmpegComplex.append("color=s=${adjustedWidth}x$adjustedHeight:c=${item.background.color}@0.0[canvas$maskIndex];")
                                ffmpegComplex.append("[canvas$maskIndex][prev$maskIndex]overlay=${shortest}x=$padX:y=$padY[pad$maskIndex];")

                                ffmpegComplex.append("[${maskIndex}:v]alphaextract,scale=${adjustedWidth}x$adjustedHeight[prealpha${maskIndex}];")

                                ffmpegComplex.append("[pad$maskIndex][prealpha$maskIndex]alphamerge[v${i + 1}];")

                            }
                            else -> {
                                // Media of known size is cropped, scaled to the box, optionally
                                // rotated, and labelled for the overlay.
                                ffmpegComplex.append("[${i+selfIndex}:v]setpts=PTS-STARTPTS,format=yuva420p,crop=" +
                                        "$videoWidth:$videoHeight:$cropX:$cropY,scale=${ceil(width.toDouble()).toInt()}x${ceil(height.toDouble()).toInt()}" +
                                        "$rotate[v${i + 1}];")
                            }
                        }

                    } else {
                        // Text bitmaps are used at their rendered size; other media without a
                        // known size are only scaled to the box.
                        if (field.type == FieldType.TEXT) {
                            ffmpegComplex.append("[${i+selfIndex}:v]setpts=PTS-STARTPTS,format=yuva420p")
                        } else {
                            ffmpegComplex.append("[${i+selfIndex}:v]setpts=PTS-STARTPTS,format=yuva420p,scale=${ceil(width.toDouble()).toInt()}x${ceil(height.toDouble()).toInt()}")
                        }
                        ffmpegComplex.append("${rotate}[v${i + 1}];")
                    }

                } else if (field.shapeType == ShapeType.circle) {
                    // Rounds a fractional odd width up, so 201.5 becomes 202; the canvas and mask
                    // are square.
                    if (width.toInt() % 2 != 0) {
                        width = ceil(width.toDouble()).toFloat()
                    }
                    val maskIndex = i + selfIndex
                    ffmpegComplex.append("color=s=${width.toInt()}x${width.toInt()}:c=${item.background.color}@0.0[canvas$maskIndex];")
                    ffmpegComplex.append("[${maskIndex}:v]alphaextract,scale=${width.toInt()}x${width.toInt()}[prealpha${maskIndex}];")
                    ffmpegComplex.append("[canvas$maskIndex][prealpha$maskIndex]alphamerge[v${i + 1}];")
                }

                i++
            }

            // An item with nothing to draw runs no command, so it counts itself down right away.
            if (ffmpegInput.isEmpty()) {
                count--
            } else {
                // The command is a list of arguments, so a value such as a path with spaces stays
                // one argument.
                val ffmpegCommand = listOf("-f", "lavfi", "-i", "color=c=${item.background.color}:s=${scaleWidth}x${scaleHeight}") + ffmpegInput + ffmpegAudioData + listOf("-filter_complex", "$ffmpegComplex$ffmpegOutput") +
                        (if (isImage) {
                            // An image item writes a single frame.
                            listOf("-r", "1", "-vframes", "1", "-pix_fmt", "yuv420p")
                        } else {
                            (if(videoDuration == 15000L){
                                listOf("-t", "00:00:15")
                            } else {
                                listOf("-t", String.format(Locale.US, "%.3f", (videoDuration)/1000f))
                            }) + listOf("-c:v", "libx264", "-vsync", "2", "-preset", "ultrafast", "-threads", "0")
                        }) + savedPath
                Log.e("Command", ffmpegCommand.joinToString(" "))

                // Each launch replaces ffTask, so cancelExport reaches the most recent command.
                val application = activity.get()?.application
                val ffmpeg = (application as AppManager).ffmpeg
                ffTask = ffmpeg?.execute(ffmpegCommand.toTypedArray(), executeBinaryResponseHandler(itemIndex, videoDuration, textFieldPaths, savedPath, isImage))
            }

            itemIndex++
        }

        if (count == 0){
            progressValue += 100
            publishProgress(progressValue)
            done?.let { it(keepPath!!) }
        }

        return true
    }

    /**
     * AsyncTask runs this on the UI thread, so the progress callback can update views.
     */
    override fun onProgressUpdate(vararg values: Float?) {
        values[0]?.let { progress(it) }
    }

    /**
     * EXIF orientation maps to 90, 180 or 270 degrees, and any other value leaves 0. The width and
     * length come from EXIF and are 0 when missing, which sends the field down the scale-only
     * path.
     */
    private fun imageType(field: StoryItemField) {
        val inFile = field.path?.let { ExifInterface(it) }
        rotation = 0

        inFile?.let {
            val rotation = inFile.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            rotation.also { rot ->
                when (rot) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        this.rotation = 90
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> this.rotation = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> this.rotation = 270
                }
            }
        }

        inFile?.let {
            videoWidth = inFile.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
            videoHeight = inFile.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
        }
    }

    /**
     * A zero left anchors the box to the right margin: with scaleWidth 1080, right 20, width 100
     * and ratio 3, left is 720. A non-positive width stretches the box to the right margin; top
     * and height work the same way with bottom.
     */
    private fun sideBuilder(field: StoryItemField) {
        left.value = if (field.left != 0) (field.left.toFloat() * ratioHorizontal) else (scaleWidth - (field.right + field.width).toFloat() * ratioHorizontal)
        width = if (field.width > 0) field.width * ratioHorizontal else ((scaleWidth - left.value - field.right.toFloat() * ratioHorizontal))

        top.value = if (field.top != 0) field.top * ratioVertical else (scaleHeight - (field.height + field.bottom).toFloat() * ratioVertical)
        height = if (field.height > 0) field.height * ratioVertical else ((scaleHeight - top.value - field.bottom.toFloat() * ratioVertical))
    }

    /**
     * Keeps the longest clip among the item's videos, since videoDuration is reset only per item.
     * Once a replaying field is read, the value stays at 15000 for later fields. A clip without
     * audio turns soundOn off, so no amovie input is added for it.
     */
    private fun videoType(field: StoryItemField) {
        val m = MediaMetadataRetriever()
        try {
            val file = File(field.path)
            val uri = Uri.fromFile(file)

            m.setDataSource(activity.get(), uri)
            val duration = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toLong()

            if (field.replay) videoDuration = 15000L

            if (videoDuration != 15000L && videoDuration < duration) {
                videoDuration = duration
            }

            rotation = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()
            videoWidth = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            videoHeight = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()

            //Check for audio
            if (m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == null)
                field.soundOn = false
        } finally {
            m.release()
        }
    }

    // A path inside a filter's options is escaped twice, as ffmpeg's filtergraph syntax asks: for
    // the option value (\ ' :), then for the graph around it (\ ' [ ] , ;).
    private fun filterValue(value: String?): String =
            "$value".replace(Regex("[\\\\':]"), "\\\\$0").replace(Regex("[\\\\'\\[\\],;]"), "\\\\$0")

    /**
     * The frame rate sets the setpts clock. The last video track that reports a rate wins; the
     * rate stays 25 when no track reports one or the file cannot be read.
     */
    private fun videoFrameRateOf(field: StoryItemField): Int {
        val extractor = MediaExtractor()
        var frameRate = 25 //fallback when no video track reports it
        try {
            extractor.setDataSource(field.path)
            val numTracks = extractor.trackCount
            for (i in 0 until numTracks) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            extractor.release()
        }
        return frameRate
    }

}
