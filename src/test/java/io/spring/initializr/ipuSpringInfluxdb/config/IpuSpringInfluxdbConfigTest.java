/*
 * Checks how IpuSpringInfluxdbConfig's template bean binds content and module arrays and tags them
 * with an application name. A shared runner starts a fresh context for each test, with
 * configuration-properties auto-configuration so binding happens as in a running app. The last
 * test calls the factory method directly, outside Spring, to see the unbound state.
 */
package io.spring.initializr.ipuSpringInfluxdb.config;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import io.spring.initializr.others.CustomizeTemplate;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class IpuSpringInfluxdbConfigTest {

    /**
     * The runner is immutable, so withPropertyValues in a test returns a new runner and leaves
     * this one unchanged for the others.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(ConfigurationPropertiesAutoConfiguration.class))
            .withUserConfiguration(IpuSpringInfluxdbConfig.class);

    @Test
    void publishesBoundElementsTaggedWithDefaultApplication() {
        runner.run((context) -> {
            // Lookup by name also checks that the bean is registered as IpuSpringInfluxdbTemplate.
            CustomizeTemplate template = context.getBean("IpuSpringInfluxdbTemplate", CustomizeTemplate.class);
            // containsExactly fixes both count and order: two contents, each read as a path and
            // application pair.
            assertThat(template.findContents()).extracting("path", "application").containsExactly(
                    tuple("influxdb/InfluxdbConfig.java", "ipuSpringInfluxdb"),
                    tuple("influxdb/influxdb.properties", "ipuSpringInfluxdb"));
            assertThat(template.findModules()).extracting("name", "application")
                    .containsExactly(tuple("influxdb", "ipuSpringInfluxdb"));
        });
    }

    @Test
    void tagsWithTheSetApplication() {
        // Overriding the property means every content and module must carry metrics instead of the
        // default.
        runner.withPropertyValues("template.ipuSpringInfluxdb.application=metrics").run((context) -> {
            CustomizeTemplate template = context.getBean(CustomizeTemplate.class);
            assertThat(template.findContents()).extracting("application").containsOnly("metrics");
            assertThat(template.findModules()).extracting("application").containsOnly("metrics");
        });
    }

    @Test
    void leavesUnboundArraysNull() {
        // No context binds anything here, so both arrays stay null rather than empty.
        CustomizeTemplate template = new IpuSpringInfluxdbConfig().template();
        assertThat(template.findContents()).isNull();
        assertThat(template.findModules()).isNull();
    }
}
