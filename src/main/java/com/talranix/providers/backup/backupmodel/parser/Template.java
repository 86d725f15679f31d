/*
 * Holds only a template name, assigned directly to the public field.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class Template extends BUObject {
    public String templateName;

    public String getTemplateName() {
        return this.templateName;
    }
}
