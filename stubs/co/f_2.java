// Stand-in for the HTTP library's @GET annotation (generated name f_2), read by zn.ServiceBuilder:
// relative path; none when a @y_2 url is given.
package co;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface f_2 {
    String value() default "";
}
