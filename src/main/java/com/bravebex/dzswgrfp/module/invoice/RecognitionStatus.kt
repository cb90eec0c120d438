/*
 * Lists the three states of one recognition attempt: running, succeeded, failed.
 */
package com.bravebex.dzswgrfp.module.invoice

enum class RecognitionStatus { RECOGNIZING, SUCCESS, FAILED }
