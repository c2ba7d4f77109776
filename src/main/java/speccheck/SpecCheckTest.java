package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marks a method of a checker as a check: order places it in the run and the report, msg heads its failure.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

    /**
     * Lower values run and report first, whatever the declaration order.
     */
    int order();

    /**
     * Placed between the method name and the failure's message.
     */
    String msg();
}
