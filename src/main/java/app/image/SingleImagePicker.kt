package app.image

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * The one-image picker of the register, greeting and profile screens: a PNG from the gallery in a
 * square crop or, with [camera], a camera shot as it is; the result comes back under [requestCode].
 */
fun PictureSelector.openSingleImage(camera: Boolean, requestCode: Int) {
    // Exactly one image is picked: min and max are both 1 in single mode. Only gallery picks are
    // cropped, so a camera shot comes back uncropped. Files under minimumCompressSize, which the
    // library takes in kilobytes, are not compressed.
    openGallery(PictureMimeType.ofImage())
        .imageEngine(PictureImageEngine)
        .maxSelectNum(1)
        .minSelectNum(1)
        .imageSpanCount(4)
        .selectionMode(PictureConfig.SINGLE)
        .previewImage(true)
        .previewVideo(false)
        .enablePreviewAudio(false)
        .isCamera(camera)
        .imageFormat(".png")
        .isZoomAnim(true)
        .enableCrop(!camera)
        .compress(true)
        .withAspectRatio(1, 1)
        .hideBottomControls(false)
        .isGif(false)
        .freeStyleCropEnabled(true)
        .circleDimmedLayer(false)
        .showCropFrame(true)
        .showCropGrid(true)
        .openClickSound(false)
        .minimumCompressSize(200)
        .synOrAsy(true)
        .rotateEnabled(true)
        .scaleEnabled(true)
        .isDragFrame(true)
        .forResult(requestCode)
}
