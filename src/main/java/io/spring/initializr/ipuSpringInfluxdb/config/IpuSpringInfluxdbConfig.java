/*
 * Binds arrays of render contents and modules from the template.ipuspringinfluxdb.render
 * properties, tags every element with one application name, and publishes them as a
 * CustomizeTemplate bean. Property binding fills the setters before the bean method runs, and that
 * method then changes those same arrays in place and hands them to the template.
 */
package io.spring.initializr.ipuSpringInfluxdb.config;

import io.spring.initializr.others.CustomizeTemplate;
import io.spring.initializr.others.RenderContent;
import io.spring.initializr.others.RenderModule;
import io.spring.initializr.permission.resource.Application;

import java.util.Arrays;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource(value = "classpath:ipuspringinfluxdb.properties")
@ConfigurationProperties(prefix = "template.ipuspringinfluxdb.render")
public class IpuSpringInfluxdbConfig {

    private RenderContent[] contents;

    private RenderModule[] modules;

    /**
     * Falls back to ipuSpringInfluxdb when the key is absent.
     */
    @Value("${template.ipuSpringInfluxdb.application:ipuSpringInfluxdb}")
    private String application;

    @Bean("IpuSpringInfluxdbTemplate")
    public CustomizeTemplate template() {
        // Both arrays are passed as Application[], so each element's application is set in place
        // before the template receives the arrays.
        addApplication(contents , application);
        addApplication(modules , application);
        return new IpuSpringInfluxdbTemplate(contents, modules);
    }

    private void addApplication(Application[] applications , String application) {
        Optional.ofNullable(applications).ifPresent( (apps) -> Arrays.stream(apps).forEach( (app) -> app.setApplication(application) ) );
    }

    public void setContents(RenderContent[] contents) {
        this.contents = contents;
    }

    public void setModules(RenderModule[] modules) {
        this.modules = modules;
    }
}
