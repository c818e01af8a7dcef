package com.belvinex.noto.util

/** This list with the element at [from] moved to [to], as a dragged row moves. */
fun <T> List<T>.moved(from: Int, to: Int): List<T> = toMutableList().apply { add(to, removeAt(from)) }
