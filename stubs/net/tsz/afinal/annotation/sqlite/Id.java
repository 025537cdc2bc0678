// Stand-in for Afinal's @Id (net.tsz.afinal, not on Maven Central): names the primary-key column of a field; kept at run time.
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {

	String column() default "";
}
