/*
 * An IOException with a fixed no-connection message, so handlers that catch IOException also catch
 * it.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.utils

import java.io.IOException

class NetworkConnectivityError : IOException("No network connection: the server timed out")
