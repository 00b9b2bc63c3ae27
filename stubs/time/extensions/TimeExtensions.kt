/*
 * Stand-in for the time-extensions library's inSeconds (package time.extensions, not served): a
 * millisecond count as a Joda Duration in whole seconds.
 */
package time.extensions

import org.joda.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Truncates to whole seconds: 1999L gives one second.
 */
val Long.inSeconds: Duration
    get() = Duration.standardSeconds(TimeUnit.MILLISECONDS.toSeconds(this))
