package com.branemex.hanlinquestionlibrary.answerquestions

/**
 * Bundle key under which newInstance stores the fragment's text argument.
 */
const val ARG_STR = "text"
