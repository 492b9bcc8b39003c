package com.elsazo.kaksha.quizquesans

private const val TAG = "QuizActivity"
/**
 * Run-state markers are compared as strings, so the two values must stay distinct.
 */
const val STATE_RUNNING="1"
const val STATE_PAUSE="2"
