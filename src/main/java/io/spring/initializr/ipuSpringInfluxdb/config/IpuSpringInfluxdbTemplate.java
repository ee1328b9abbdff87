/*
 * Holds the render contents and modules handed over by the configuration and returns them
 * unchanged to CustomizeTemplate callers.
 */
package io.spring.initializr.ipuSpringInfluxdb.config;

import io.spring.initializr.others.CustomizeTemplate;
import io.spring.initializr.others.RenderContent;
import io.spring.initializr.others.RenderModule;

public class IpuSpringInfluxdbTemplate implements CustomizeTemplate {

    private RenderContent[] contents;

    private RenderModule[] modules;


    public IpuSpringInfluxdbTemplate(RenderContent[] contents, RenderModule[] modules) {
        this.modules = modules;
        this.contents = contents;
    }

    @Override
    public RenderContent[] findContents() {
        // Returns the stored array itself, so callers share it with the configuration.
        return contents;
    }

    @Override
    public RenderModule[] findModules() {
        return modules;
    }
}
