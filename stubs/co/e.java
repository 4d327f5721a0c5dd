// Stand-in for the HTTP library's @FormUrlEncoded annotation (generated name e), read by zn.ServiceBuilder:
// the body is the c_2/d_2 fields.
package co;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface e {
}
