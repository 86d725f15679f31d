package com.talranix.cxws.providers.repository;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.utils.PersistenceObfuscator;

import java.io.File;
import java.io.IOException;

import org.jdom.JDOMException;

/** Like SimpleRepositoryProvider but obfuscates passwords.
 */
public class ObfuscatingRepositoryProvider extends RepositoryProvider {
    private static final String PASSWORD = "password";
    private static final String SYSTEM_NAME = "systemName";
    
    private CxProperty password;
    private CxProperty systemName;
    
    public ObfuscatingRepositoryProvider(CxClass cc) {
        super(cc);
        initPassword(cc);
    }

    public ObfuscatingRepositoryProvider(CxClass cc, boolean segmented) {
        super(cc, segmented);
        initPassword(cc);
    }

    public ObfuscatingRepositoryProvider(CxClass cc, File root) {
        super(cc, root);
        initPassword(cc);
    }

    private void initPassword(CxClass cc) {
        password = cc.getPropertyOrNull(PASSWORD);
        if (password != null) {
            systemName = cc.getPropertyOrNull(SYSTEM_NAME);
            if (systemName == null) {
                logger.getLogger().warn("Class " + cc.shortForm() + " has a " + PASSWORD + " property but no " + SYSTEM_NAME);
                password = null;
            }
        }
    }
    
    protected CxInstance readFile (File file, CxCondition cond) throws IOException, NotFoundException, JDOMException {
        CxInstance inst = super.readFile(file, cond);
        
        if (password != null) {
            if (password.get(inst) != null) {
                String p = (String)systemName.get(inst);
                // A null system name falls back to the constant's own text, the same fallback
                // writeFile uses, so encryption and decryption agree on the key.
                if (p == null) p = SYSTEM_NAME;
                password.set(inst, decrypt(p, (String)password.get(inst)));
            }
        }
        
        return inst;
    }
    
    protected String decrypt(String p, String value) {
        return new PersistenceObfuscator().decrypt(p, value);
    }

    protected void writeFile (File f, CxInstance inst) throws IOException {
        String clear = null;
        if (password != null) {
            if (password.get(inst) != null) {
                String p = (String)systemName.get(inst);
                if (p == null) p = SYSTEM_NAME;
                clear = (String)password.get(inst);
                password.set(inst, new PersistenceObfuscator().encrypt(p, clear));
            }
        }
        
        try {
            super.writeFile(f, inst);
        } finally {
            // Only the file holds the obfuscated password; the caller's instance keeps the clear one.
            if (clear != null) password.set(inst, clear);
        }
    }
}
