/*
 * An empty class whose instances the pack containers collect into lists.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.sticker

class StickerPack
