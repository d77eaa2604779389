package android.support.annotation;

/** Stand-in for the support library's @Keep: tells a shrinker to keep the class. */
public @interface Keep {
}
