/*
 * Subclasses supply a java.util.Random through random(); the constructor passes 0 to BaseRandom.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    public abstract Random random();

    public RandomSource() {
        super(0);
    }
}
