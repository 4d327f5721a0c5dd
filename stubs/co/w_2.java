// Stand-in for the HTTP library's @Streaming annotation (generated name w_2), read by zn.ServiceBuilder:
// a c0 body is handed over unread.
package co;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface w_2 {
}
