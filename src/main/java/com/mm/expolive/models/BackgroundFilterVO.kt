/*
 * Pairs an id with one image, given both as a Uri and as a path string.
 */
package com.mm.expolive.models

import android.net.Uri

data class BackgroundFilterVO(val id :Long, val imageUrl : Uri, val imagePath : String)
