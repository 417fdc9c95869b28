/*
 * Checks the diameter threshold steps: below 300 gives 0.55, from 300 0.65, from 500 0.7, from
 * 1000 0.75, and a negative diameter gives null.
 */
package com.valdanix.fy.basic.service.helper;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class DsHelperTest {

    @Test
    void thresholdStepsByDiameter() {
        assertThat(IntStream.of(0, 299, 300, 499, 500, 999, 1000, -1).mapToObj(DsHelper::getDsYuzhi))
                .containsExactly(0.55, 0.55, 0.65, 0.65, 0.7, 0.7, 0.75, null);
    }
}
